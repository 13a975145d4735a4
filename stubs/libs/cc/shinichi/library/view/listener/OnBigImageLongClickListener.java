/*
 * 替身（stand-in）：大图预览库 ImagePreview 的长按监听 cc.shinichi.library.view.listener.OnBigImageLongClickListener。
 */
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnBigImageLongClickListener {

    boolean onLongClick(Activity activity, View view, int position);
}
