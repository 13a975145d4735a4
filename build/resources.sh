#!/usr/bin/env bash
# generate-sources step: unpacks the AARs that Maven copied into target/aar (jetifying the support-library
# ones), puts their classes on the classpath, makes R for the app and every AAR package with Debian's aapt,
# and writes the test_config.properties that Robolectric's binary resource mode reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
JETIFY="refresh-|arouter-api|bottom-navigation-bar"
mkdir -p $T/classes $T/test-classes/com/android/tools $T/x $T/generated-sources/r

# 1. unpack each AAR once (jetified where it was built against the support library)
unpack() { # aar, classes dir
    local aar=$1 name dir
    name=$(basename "$aar" .aar)
    dir=$T/x/$name
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir" && mkdir -p "$dir"
    if [[ $name =~ $JETIFY ]]; then
        java -cp "$(ls $T/jetifier/*.jar | tr '\n' ':')" build/Jetify.java "$aar" "$T/x/$name-jetified.aar" 2>/dev/null
        aar=$T/x/$name-jetified.aar
    fi
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ ! -f "$jar" ] || unzip -qo "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? = 11 ]
    done
    if [ -d "$dir/res" ]; then # what aapt 10 refuses in newer AARs
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.done"
}
for aar in $T/aar/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/test-aar/*.aar; do unpack "$aar" $T/test-classes; done

# arouter-compiler looks the support Fragment up and stops without it; only javac sees this class
mkdir -p $T/support/android/support/v4/app
echo 'package android.support.v4.app; public class Fragment {}' > $T/support/android/support/v4/app/Fragment.java
[ -f $T/classes/android/support/v4/app/Fragment.class ] || javac -d $T/classes $T/support/android/support/v4/app/Fragment.java

# 2. R and the resources apk, only when an input changed
APK=$T/resources.apk
LIBS=$(for aar in $T/aar/*.aar; do d=$T/x/$(basename "$aar" .aar); if [ -d "$d/res" ]; then echo "$d"; fi; done)
if [ ! -f $APK ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $T/aar -newer $APK | head -1)" ]; then
    # every @+id in one values file, so that forward @id references resolve
    mkdir -p $T/ids/values
    { echo '<resources>'
      grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $(for d in $LIBS; do echo "$d/res"; done) | sort -u \
          | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
      echo '</resources>'; } > $T/ids/values/ids.xml
    PKGS=$(for d in $LIBS; do sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1; done | sort -u | tr '\n' ':')
    rm -rf $T/r-all && mkdir -p $T/r-all
    aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -S $T/ids \
        $(for d in $LIBS; do echo "-S $d/res"; done) -I $FRAMEWORK -J $T/r-all -F $APK
    # the app's R whole, and each library's R trimmed to the names in its R.txt
    rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r/com/ixlarex/huayu
    APPR=$T/r-all/com/ixlarex/huayu/R.java
    trim() { # R.txt of the package ("" keeps every name), package
        awk -v pkg="$2" -v txt="$1" '
            BEGIN { all = (txt == ""); while (!all && (getline line < txt) > 0) { split(line, f, " "); want[f[2] " " f[3]] = 1 } }
            FNR == 1 { print "package " pkg ";" }
            /^[ \t]*\/\*/ { skip = 1 }
            skip { if ($0 ~ /\*\//) skip = 0; next }
            /^package / || /^[ \t]*$/ { next }
            /@Deprecated/ { dep = $0 "\n"; next }
            /public static final class/ { cls = $5; print; next }
            /public static final int\[\]/ { arr = all || want[cls " " $5]; if (arr) printf "%s%s\n", dep, $0; dep = ""; inarr = ($0 !~ /};/); next }
            inarr { if (arr) print; if ($0 ~ /};/) inarr = 0; next }
            /public static final int / { split($5, a, "="); if (all || want[cls " " a[1]]) printf "%s%s\n", dep, $0; dep = ""; next }
            { print }
        ' $APPR
    }
    trim "" com.ixlarex.huayu > $T/generated-sources/r/com/ixlarex/huayu/R.java
    for d in $LIBS; do
        pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        out=$T/generated-sources/r/${pkg//.//}/R.java
        mkdir -p "$(dirname "$out")"
        cat "$d/R.txt" >> "$out.txt"
    done
    for txt in $(find $T/generated-sources/r -name R.java.txt); do
        pkg=$(dirname "${txt#$T/generated-sources/r/}"); pkg=${pkg//\//.}
        trim "$txt" "$pkg" > "${txt%.txt}" && rm "$txt"
    done
fi

# 3. what Robolectric's binary resource mode reads
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$APK
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixlarex.huayu
EOF
