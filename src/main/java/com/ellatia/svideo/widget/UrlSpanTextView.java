/*
 * Shows text whose links become clickable spans that either pass their URL to a listener or open
 * it as a web or phone link. String input is parsed as HTML by htmlToSpannable, while
 * extractUrlSpans first checks whether the parse yields any links. applyUrlSpans then lays a
 * UrlClickableSpan over each URLSpan range through replaceWithUrlSpan. Each span click sets
 * skipNextClick, and dispatchViewClick, installed by setOnClickListener in place of the caller's
 * listener, reads and clears that flag before it forwards a view click. Long clicks are consumed
 * by the view itself.
 */
package com.ellatia.svideo.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class UrlSpanTextView extends AppCompatTextView implements View.OnLongClickListener {

    // Set when a link span consumed the click, so the view's own click listener is skipped once.
    public boolean skipNextClick;

    /**
     * Only a SpannableStringBuilder gets span replacement; any other CharSequence, including a
     * String holding markup, is set unchanged.
     */
    public void setSequence(CharSequence sequence) {
        if (sequence instanceof SpannableStringBuilder) {
            setUrlLinkText((SpannableStringBuilder) sequence);
        } else {
            setText(sequence);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // If setting the text throws, auto-linking is turned off and the same text is set once
        // more; an exception from that second call propagates.
        try {
            super.setText(text, type);
        } catch (Exception e) {
            setAutoLinkMask(0);
            super.setText(text, type);
        }

    }

    public void setUrlLinkText(String text) {
        if (TextUtils.isEmpty(text)) return;
        setText(buildLinkedText(text));
    }

    /**
     * The HTML is parsed once only to look for links; when there are none, the raw string is
     * returned unparsed, otherwise it is parsed again for display.
     */
    public final CharSequence buildLinkedText(String text) {
        URLSpan[] spans = extractUrlSpans(text);
        if (spans == null) return text;
        return applyUrlSpans(htmlToSpannable(text));
    }


    public void setUrlLinkText(SpannableStringBuilder sequence) {
        setText(applyUrlSpans(sequence));
    }

    /**
     * Static accessor through which the inner span reads the outer view's URL listener.
     */
    public static UrlSpanTextView.OnUrlClickListener getUrlClickListener(UrlSpanTextView thiz) {
        return thiz.urlClickListener;
    }

    private void markSkipNextClick(View clickedSpan) {
        skipNextClick = true;
    }

    /**
     * Forwards a view click to the caller's listener unless a span click set the flag, which is
     * cleared so only one click is skipped.
     */
    private void dispatchViewClick(View view) {
        if (skipNextClick) {
            skipNextClick = false;
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public CharSequence applyUrlSpans(SpannableStringBuilder sequence) {
        if (sequence == null) return "";
        int length = sequence.length();
        URLSpan[] spans = sequence.getSpans(0, length, URLSpan.class);
        // Text with no URL spans is returned as it is.
        if (spans == null || spans.length <= 0) return sequence;
        for (URLSpan span : spans) {
            String url = span.getURL();
            if (!TextUtils.isEmpty(url)) {
                int linkType = (url.startsWith("http://") || url.startsWith("https://"))
                        ? Linkify.WEB_URLS
                        : Linkify.PHONE_NUMBERS;

                // The original URLSpan is not removed, so both spans stay attached to the same
                // range.
                replaceWithUrlSpan(sequence, span, url, linkType);
            }
        }
        return sequence;
    }

    public SpannableStringBuilder htmlToSpannable(String text) {
        if (TextUtils.isEmpty(text)) return null;
        // Raw newlines are turned into <br> so the line breaks survive the HTML parse.
        CharSequence formatText = Html.fromHtml(text.replaceAll("\n", "<br>"));
        return new SpannableStringBuilder(formatText);
    }

    public URLSpan[] extractUrlSpans(String text) {
        if (TextUtils.isEmpty(text)) return null;
        CharSequence formatText = Html.fromHtml(text.replaceAll("\n", "<br>"));
        SpannableStringBuilder sequence = new SpannableStringBuilder(formatText);
        int length = sequence.length();
        URLSpan[] spans = sequence.getSpans(0, length, URLSpan.class);
        if (spans == null || spans.length <= 0) return null;
        return spans;
    }

    public final void replaceWithUrlSpan(SpannableStringBuilder sequence, URLSpan span, String url, int linkType) {
        int start = sequence.getSpanStart(span);
        int end = sequence.getSpanEnd(span);
        // A span not attached to this builder reports -1 for its start, so it is skipped.
        if (start < 0 || end <= 0) return;
        int flags = sequence.getSpanFlags(span);
        UrlClickableSpan clickable = new UrlClickableSpan(url, linkType);
        // The view reference is ignored; the method only sets the flag.
        clickable.setClickListener(this::markSkipNextClick);
        sequence.setSpan(clickable, start, end, flags);
    }

    public class UrlClickableSpan extends ClickableSpan {
        public final String url;
        public final int linkType;
        public View.OnClickListener clickListener;

        public UrlClickableSpan(String url, int linkType) {
            this.url = url;
            this.linkType = linkType;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }

            // A registered URL listener takes precedence; otherwise a fresh URLSpan opens the URL
            // through its default click handling. applyUrlSpans only ever assigns one of these two
            // types, so the fallback runs whenever no listener is set.
            if (UrlSpanTextView.getUrlClickListener(UrlSpanTextView.this) != null) {
                getUrlClickListener(UrlSpanTextView.this).onUrlClicked(url);
            } else if (linkType == Linkify.WEB_URLS
                    || linkType == Linkify.PHONE_NUMBERS) {
                URLSpan urlSpan = new URLSpan(url);
                urlSpan.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn without an underline, in a fixed blue.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FF0091ff"));
        }
    }

    public View.OnClickListener clickListener;

    /**
     * Even a null listener installs the wrapper, so the view still becomes clickable.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        this.clickListener = l;
        super.setOnClickListener(this::dispatchViewClick);
    }

    public OnUrlClickListener urlClickListener;

    public void setOnUrlClickedListener(OnUrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    public interface OnUrlClickListener {
        void onUrlClicked(String url);
    }

    public UrlSpanTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registering itself as the long-click handler makes every long press consumed with no
        // action.
        setOnLongClickListener(this);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // LinkMovementMethod is needed for the ClickableSpan taps to be delivered, and the
        // auto-link mask applies to text set after inflation finishes.
        setMovementMethod(LinkMovementMethod.getInstance());
        setAutoLinkMask(Linkify.ALL);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
