import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/** Rewrites support-library AARs to androidx: java -cp <jetifier jars> build/Jetify.java in.aar out.aar ... */
public class Jetify {
    public static void main(String[] args) throws IOException {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform(files, false);
        for (FileMapping file : files) { // an AAR that needs no change is left where it is
            if (!file.getTo().exists()) {
                Files.copy(file.getFrom().toPath(), file.getTo().toPath());
            }
        }
    }
}
