/*
 * Stand-in for LrcView of the LrcView library (me.wcy.lrcview), which the registry does not serve:
 * shows the lines of an LRC lyric file ("[mm:ss.xx]text") and, as the playing time moves on,
 * highlights the current line and scrolls it to the middle.
 */
package me.wcy.lrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    /** A time tag: minutes, seconds and an optional fraction of a second. */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    private static final String EMPTY_LABEL = "暂无歌词";
    private static final long SCROLL_DURATION_MS = 300;

    private static final class Line implements Comparable<Line> {
        final long time;
        final String text;
        StaticLayout layout;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }

        @Override
        public int compareTo(Line other) {
            return Long.compare(time, other.time);
        }
    }

    private final List<Line> lines = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final float lineSpacing;
    private int layoutWidth = -1;
    /** The line that was current when the lines were last laid out. */
    private int laidOutLine = -1;
    private int currentLine;
    /** Distance from the top of the first line to the middle of the current one, as drawn. */
    private float offset;
    private ValueAnimator scrollAnimator;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(0xB3FFFFFF);
        currentPaint.setTextSize(textSize);
        currentPaint.setColor(Color.WHITE);
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
    }

    /** Reads an LRC file (UTF-8) and shows it from its first line. An unreadable file shows none. */
    public void loadLrc(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            text = "";
        }
        lines.clear();
        for (String row : text.split("\\r?\\n")) {
            Matcher matcher = TIME_TAG.matcher(row);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // A row may carry several time tags ahead of its words, one per time it is sung.
            while (matcher.find() && matcher.start() == end) {
                long minutes = Long.parseLong(matcher.group(1));
                long seconds = Long.parseLong(matcher.group(2));
                long millis = 0;
                String fraction = matcher.group(3);
                if (fraction != null) {
                    millis = Long.parseLong(fraction);
                    millis = fraction.length() == 1 ? millis * 100 : fraction.length() == 2 ? millis * 10 : millis;
                }
                times.add((minutes * 60 + seconds) * 1000 + millis);
                end = matcher.end();
            }
            String words = row.substring(end).trim();
            if (!times.isEmpty() && !words.isEmpty()) {
                for (long time : times) {
                    lines.add(new Line(time, words));
                }
            }
        }
        Collections.sort(lines);
        layoutWidth = -1;
        currentLine = 0;
        cancelScroll();
        offset = -1;
        invalidate();
    }

    /** Moves the highlight to the line sung at time (milliseconds into the recording). */
    public void updateTime(long time) {
        if (lines.isEmpty()) {
            return;
        }
        int line = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= time) {
                line = i;
            } else {
                break;
            }
        }
        if (line != currentLine) {
            currentLine = line;
            if (ensureLayouts()) {
                scrollTo(middleOf(line));
            }
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutWidth = -1;
        offset = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        if (lines.isEmpty()) {
            float width = normalPaint.measureText(EMPTY_LABEL);
            canvas.drawText(EMPTY_LABEL, (getWidth() - width) / 2, centerY - (normalPaint.ascent() + normalPaint.descent()) / 2, normalPaint);
            return;
        }
        if (!ensureLayouts()) {
            return;
        }
        if (offset < 0) {
            offset = middleOf(currentLine);
        }
        float y = centerY - offset;
        for (int i = 0; i < lines.size(); i++) {
            StaticLayout layout = lines.get(i).layout;
            if (y + layout.getHeight() >= 0 && y <= getHeight()) {
                canvas.save();
                canvas.translate(getPaddingLeft(), y);
                layout.draw(canvas);
                canvas.restore();
            }
            y += layout.getHeight() + lineSpacing;
        }
    }

    /** Lays each line out to the view's width, with the current line in its own colour. */
    private boolean ensureLayouts() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        if (width != layoutWidth || laidOutLine != currentLine) {
            for (int i = 0; i < lines.size(); i++) {
                Line line = lines.get(i);
                TextPaint paint = i == currentLine ? currentPaint : normalPaint;
                line.layout = StaticLayout.Builder.obtain(line.text, 0, line.text.length(), paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            }
            layoutWidth = width;
            laidOutLine = currentLine;
        }
        return true;
    }

    private float middleOf(int index) {
        float top = 0;
        for (int i = 0; i < index; i++) {
            top += lines.get(i).layout.getHeight() + lineSpacing;
        }
        return top + lines.get(index).layout.getHeight() / 2f;
    }

    private void scrollTo(float target) {
        cancelScroll();
        if (offset < 0) {
            offset = target;
            return;
        }
        scrollAnimator = ValueAnimator.ofFloat(offset, target);
        scrollAnimator.setDuration(SCROLL_DURATION_MS);
        scrollAnimator.addUpdateListener(animation -> {
            offset = (Float) animation.getAnimatedValue();
            invalidate();
        });
        scrollAnimator.start();
    }

    private void cancelScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        super.onDetachedFromWindow();
    }
}
