/*
 * Builds styled text for posts and comments: topic marks become tappable TextClickableSpans,
 * pinned or digest posts get coloured labels before the text, and TextViews can gain web links or
 * lose link underlines. Null input is treated as empty text, and parseTopicAndTopLink runs the
 * content through parseTopicLink after the labels.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns plain post text into styled text: "#topic#" marks become links to the search screen,
 * the leading "C" of a comment hint becomes the comment icon, pinned/digest posts get a label.
 */
public class TextFaceUtil {
    /**
     * A topic is a "#" followed by at least one character that is not "#" or a line break, then a
     * closing "#", so "##" and marks that span two lines are not matched.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#\\n]+#");

    public static CharSequence parseCommentHint(String hint) {
        SpannableString text = new SpannableString(hint == null ? "" : hint);
        if (text.length() > 0 && text.charAt(0) == 'C') {
            Drawable icon = ContextCompat.getDrawable(Ioc.getApplicationContext(), R.drawable.icon_comment_hint);
            // The icon is a square whose side is the default paint text size times 1.2, plus 8
            // pixels.
            int size = (int) (new TextPaint().getTextSize() * 1.2f) + 8;
            icon.setBounds(0, 0, size, size);
            // The image span covers only index 0, so the 'C' itself is drawn as the icon and the
            // rest of the hint stays text.
            text.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static CharSequence parseTopicLink(String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher m = TOPIC.matcher(text);
        while (m.find()) {
            String word = m.group().substring(1, m.group().length() - 1);
            text.setSpan(new TextClickableSpan(Ioc.getApplicationContext(), UrlScheme.appcode + "://search?keywords=" + word), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static CharSequence parseFaceLink(String content) {
        // Does the same as parseTopicLink; no faces are replaced.
        return parseTopicLink(content);
    }

    /** top == 1 prefixes "置顶", digest > 0 prefixes "精华". */
    public static CharSequence parseTopicAndTopLink(String content, int top, int digest) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (top == 1) label(text, "置顶");
        if (digest > 0) label(text, "精华");
        // Labels come first in the order pinned then digest, so top 1 and digest 2 give "置顶 精华 "
        // followed by the content.
        return text.append(parseTopicLink(content));
    }

    private static void label(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label).append(' ');
        // The colour span ends at the label's length, so the space appended after it keeps the
        // default colour.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A59")), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void addLinks(TextView textView) {
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        // The text is replaced only when Linkify found a url, so text with no links is left as
        // set.
        if (Linkify.addLinks(spannable, Linkify.WEB_URLS)) textView.setText(spannable);
    }

    public static void stripUnderlines(TextView textView) {
        if (!(textView.getText() instanceof Spannable) || TextUtils.isEmpty(textView.getText())) return;
        Spannable text = (Spannable) textView.getText();
        // Each URLSpan is removed and put back over the same range as an anonymous URLSpan with
        // the same url that turns off underlining, then setText makes the view redraw with the new
        // spans.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        textView.setText(text);
    }
}
