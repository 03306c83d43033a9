/*
 * A span that draws its stretch of text in the app's link colour with no underline and, on a tap,
 * passes its url to UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * A link inside text: shown in the link colour without underline, a tap opens its url.
 */
public class TextClickableSpan extends ClickableSpan {
    private final Context context;
    private final String url;

    public TextClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        UrlScheme.toUrl(context, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // updateDrawState runs each time the span is drawn, so the colour and underline set here
        // replace the TextView's default link style.
        ds.setColor(ContextCompat.getColor(context, R.color.link));
        ds.setUnderlineText(false);
    }
}
