// Stand-in for scrat RichEditText (com.scrat.app.richtext): an EditText that shows HTML as styled text.
package com.scrat.app.richtext;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.EditText;

public class RichEditText extends EditText {
    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void fromHtml(String source) {
        setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
    }
}
