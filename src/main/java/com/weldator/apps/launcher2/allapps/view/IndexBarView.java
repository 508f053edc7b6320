package com.weldator.apps.launcher2.allapps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.SectionIndexer;

import com.weldator.apps.plus.launcher.R;

/**
 * Vertical index bar showing the sections of a {@link SectionIndexer}.
 *
 */
public class IndexBarView extends View{

    /** background color of the bar */
    private static final int SELECTED_INDEX_ALERT_BG_COLOR = 0x33000000;

    /** normal index text color */
    private static final int NORMAL_INDEX_TEXT_COLOR       = 0x33ffffff;

    /** visible index text color */
    private static final int HIGHLIGHT_INDEX_TEXT_COLOR    = 0xffffffff;

    /** default index text size */
    private static final int DEFAULT_INDEX_TEXT_SIZE        = 15;

    /**
     * Callback to be invoked when an indexer in the Index is selected.
     */
    public interface OnIndexSelectedListener {
        /**
         * Callback invoked when a section of the index is selected.
         * @param position The adapter position of the section
         * @param section The selected section text
         */
        void onIndexSelected(int position, String section);
    }

    Context                         context;
    Paint                           textPaint;
    Paint                           highlightPaint;
    RectF                           bounds;
    Paint.FontMetrics               fontMetrics;
    float                           textSize;
    float                           lineHeight;
    float                           sectionHeight;
    int                             viewWidth;
    int                             viewHeight;

    OnIndexSelectedListener         listener;

    private int                     selectedIndex = -1;

    int                             firstSection;
    int                             lastSection;

    private boolean                 tracking = false;
    DataSetObserver                 dataObserver = new IndexBarDataObserver(this);
    private SectionIndexer          sectionIndexer = null;
    private String[]                sections = new String[0];

    float                           startAlpha = 1.0f;
    float                           endAlpha = 1.0f;

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    public IndexBarView(final Context context) {
        // No attributes are read in this constructor, so textSize takes the same fallback as
        // readAttributes before initPaints copies it into the paints.
        super(context);
        textSize = DEFAULT_INDEX_TEXT_SIZE;
        initPaints();
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public IndexBarView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *        will be applied (beyond what is included in the theme). This may
     *        either be an attribute resource, whose value will be retrieved
     *        from the current theme, or an explicit style resource.
     */
    public IndexBarView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Must run before initPaints, which copies textSize into both paints and derives
        // lineHeight from it.
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Initialize the Paint objects. Must be called before use.
     */
    private void initPaints() {
        // Text size is fixed into the paints here; a later change to textSize has no effect until
        // this runs again.
        context = this.getContext();
        textPaint = new Paint();
        textPaint.setColor(NORMAL_INDEX_TEXT_COLOR);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        highlightPaint = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
        highlightPaint.setColor(HIGHLIGHT_INDEX_TEXT_COLOR);
        highlightPaint.setTextSize(textSize);
        fontMetrics = textPaint.getFontMetrics();
        // calculates the lineHeight by reserving the space above and below the
        // text
        lineHeight = (int) (fontMetrics.bottom - fontMetrics.top);
    }

    /**
     * read the xml attributes
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    private void readAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray arr =
                context.obtainStyledAttributes(attrs, R.styleable.IndexBarView_Attrs, 0, 0);

        // Index 0 is the first attribute of the styleable. The fallback of 15 is in raw pixels,
        // not density-scaled.
        textSize =
                arr.getDimensionPixelSize(0,
                        DEFAULT_INDEX_TEXT_SIZE);

        arr.recycle();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The tint is drawn before the empty check, so the bar is shaded even with no sections.
        canvas.drawColor(SELECTED_INDEX_ALERT_BG_COLOR);

        if (sections == null || sections.length <= 0) {
            return;
        }

        // bounds is non-null here because sections only become non-empty through updateSections,
        // which calls updateBounds. The layer clips text to the padded area and is popped by
        // restore below.
        canvas.saveLayer(bounds, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // From here on, coordinates are relative to the padded area.
        canvas.translate(bounds.left, bounds.top);
        for (int i = 0, count = sections.length; i < count; i++) {
            String text = sections[i];
            float x = (bounds.width() - textPaint.measureText(text)) / 2;
            // Top of the text line, centred in its slot, e.g. 520 px and 26 sections give slots of
            // 20; lineHeight 18 puts row i at 20*i + 1.
            float y = sectionHeight * i + (sectionHeight - lineHeight) / 2;

            // gradually color the text between firstSection to lastSection
            if (i >= firstSection && i <= lastSection) {
                int alpha = 255;
                if (i == firstSection) {
                    alpha = (int) (startAlpha * 255);
                } else if (i == lastSection) {
                    alpha = (int) (endAlpha * 255);
                }

                // The floor of 51 equals the alpha of NORMAL_INDEX_TEXT_COLOR (0x33), so a fading
                // visible section never drops below unselected text.
                highlightPaint.setAlpha((alpha < 51) ? 51 : alpha);

                drawIndexText(canvas, highlightPaint, fontMetrics, text, x, y);
            } else {
                drawIndexText(canvas, textPaint, fontMetrics, text, x, y);
            }
        }
        canvas.restore();
    }

    /**
     * draw index text
     *
     * @param canvas The {@link android.graphics.Canvas} to draw the text on
     * @param textPaint The {@link android.graphics.Paint} used for the text. color\size
     *        style\font\shader\shadow\alpha
     * @param metrics The {@link android.graphics.Paint.FontMetrics} related to this text
     * @param text The text to draw
     * @param x The x coordinate of the text to draw
     * @param y The y coordinate(top) of the text to draw
     */
    private void drawIndexText(final Canvas canvas, final Paint textPaint,
            final Paint.FontMetrics metrics, final String text, final float x, final float y) {
        // Turns the top y into a baseline: y + 18 - 3.9 = y + 14.1 for the metrics above.
        canvas.drawText(text, x, (int) (metrics.bottom - metrics.top) - metrics.bottom + y,
                textPaint);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN is what makes the following MOVE and UP events reach this
                // view.
                tracking = true;
                selectedIndex = getIndexForY(event.getY());
                // The length check keeps sections[selectedIndex] in range, since getIndexForY
                // returns 0 for an empty list.
                if (listener != null && sectionIndexer != null && sections.length > 0) {
                    final int position = sectionIndexer.getPositionForSection(selectedIndex);
                    listener.onIndexSelected(position, sections[selectedIndex]);
                }

                return true;
            // Only ACTION_UP ends tracking. Other actions fall to default.
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    tracking = false;
                    selectedIndex = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    selectedIndex = getIndexForY(event.getY());
                    if (listener != null && sectionIndexer != null && sections.length > 0) {
                        // The listener fires on every MOVE, even when the index has not changed.
                        final int position = sectionIndexer.getPositionForSection(selectedIndex);
                        listener.onIndexSelected(position, sections[selectedIndex]);
                    }

                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Update the local instance of {@link SectionIndexer} and register a
     * {@link DataSetObserver} to it.
     *
     * @param adapter The new {@link SectionIndexer} to be used.
     */
    public void setAdapter(final Adapter adapter) {
        // The adapter must also implement SectionIndexer, or the cast throws. Passing null only
        // detaches the observer; the old sections stay.
        if (sectionIndexer != null) {
            ((Adapter) sectionIndexer).unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null) {
            sectionIndexer = (SectionIndexer) adapter;
            ((Adapter) sectionIndexer).registerDataSetObserver(dataObserver);
            // Loads the sections at once instead of waiting for the next data change.
            dataObserver.onChanged();
        }
    }

    /**
     * update index section
     */
    final void updateSections() {
        // The returned array must really be a String[]; an Object[] holding strings fails this
        // cast.
        sections = (String[]) sectionIndexer.getSections();
        updateBounds();
        invalidate();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        updateBounds();
    }

    /**
     * refresh the bounds of the view;
     */
    private void updateBounds() {
        final int paddingLeft = getPaddingLeft();
        final int right = viewWidth - getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int bottom = viewHeight - getPaddingBottom();

        if (bounds == null) {
            bounds = new RectF();
        }
        bounds.set(paddingLeft, paddingTop, right, bottom);

        final int sectionCount = sections.length;
        // An empty section list gives a height of 0 instead of dividing by zero.
        sectionHeight = sectionCount == 0 ? 0 : bounds.height() / sectionCount;
    }

    /**
     * get the index of the section at the given y coordinate
     */
    private int getIndexForY(final float y) {
        if (sections == null || sections.length == 0) {
            return 0;
        }

        // The slot height is the same as drawing uses, e.g. 530/26 = 20.38. Touches past the
        // padded area map outside the range, and clampIndex pulls them back.
        return clampIndex((int) (((y - getPaddingTop()) / ((viewHeight - getPaddingTop() - getPaddingBottom()) / (float) sections.length))));
    }

    /**
     * limit the index to the range of the sections
     */
    private int clampIndex(int i) {
        // Assumes sections is non-empty; with none it would return -1.
        if (i >= sections.length) {
            i = sections.length - 1;
        } else if (i < 0) {
            i = 0;
        }
        return i;
    }

    public void moveIndex(final AbsListView view, final int firstVisibleItem,
            final int lastVisibleItem, final int visibleItemCount, final int totalItemCount) {
        updateSelection(view, firstVisibleItem, lastVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * update the selected index section
     *
     * @param view The {@link AbsListView}
     * @param firstVisibleItem The index of the first visible cell of view
     * @param lastVisibleItem The index of the last visible cell of view
     * @param visibleItemCount The number of visible cells
     * @param totalItemCount The number of items in the list adaptper
     */
    private void updateSelection(final AbsListView view, final int firstVisibleItem,
            final int lastVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Needs setAdapter to have set sectionIndexer first.
        if (firstVisibleItem < 0 || lastVisibleItem < 0) {
            return;
        }

        firstSection = sectionIndexer.getSectionForPosition(firstVisibleItem);
        updateAlphas(view, firstVisibleItem, lastVisibleItem, visibleItemCount, totalItemCount);
        lastSection = sectionIndexer.getSectionForPosition(lastVisibleItem);

        invalidate();
    }

    /**
     * update the start alpha and end alpha values
     *
     * @param view The {@link AbsListView}
     * @param firstVisibleItem The index of the first visible cell of view
     * @param lastVisibleItem The index of the last visible cell of view
     * @param visibleItemCount The number of visible cells
     * @param totalItemCount The number of items in the list adaptper
     */
    private void updateAlphas(final AbsListView view, final int firstVisibleItem,
            final int lastVisibleItem, final int visibleItemCount, final int totalItemCount) {
        startAlpha =
                computeStartAlpha(view, firstVisibleItem, lastVisibleItem,
                        totalItemCount);
        endAlpha =
                computeEndAlpha(view, firstVisibleItem, lastVisibleItem, visibleItemCount,
                        totalItemCount);
    }

    /**
     * calculates the start alpha value
     *
     * @param view The {@link AbsListView}
     * @param firstVisibleItem The index of the first visible cell of view
     * @param lastVisibleItem The index of the last visible cell of view
     * @param totalItemCount The number of items in the list adaptper
     * @return the alpha of the first visible section
     */
    private float computeStartAlpha(final AbsListView view, final int firstVisibleItem,
            final int lastVisibleItem, final int totalItemCount) {
        float alpha = 1.0f;
        if (firstVisibleItem < 0 || lastVisibleItem < 0) {
            return alpha;
        }
        // A single visible item keeps full alpha.
        if (firstVisibleItem == lastVisibleItem) {
            return alpha;
        }

        // This local shadows the field; the field is not read here.
        final int firstSection = sectionIndexer.getSectionForPosition(firstVisibleItem);
        final View firstView = view.getChildAt(0);
        if (firstView == null) {
            return alpha;
        }

        // Visible fraction of the first child, e.g. top -30 and height 120 give 0.75.
        final float visibleFraction = 1.0f - Math.abs(firstView.getTop()) / (float) firstView.getHeight();
        final float sectionBefore = countSectionsBefore(firstVisibleItem, firstSection);
        final float sectionAfter =
                countSectionsAfter(firstVisibleItem, firstSection, totalItemCount);

        // Share of the section still on screen. Items above are counted as hidden. With 1 before,
        // 0.75 visible and 2 after: (0.75 + 2) / 4 = 0.6875.
        alpha = (visibleFraction + sectionAfter) / (sectionBefore + 1 + sectionAfter);

        return alpha;
    }

    /**
     * calculates the end alpha value
     *
     * @param view The {@link AbsListView}
     * @param firstVisibleItem The index of the first visible cell of view
     * @param lastVisibleItem The index of the last visible cell of view
     * @param visibleItemCount The number of visible cells
     * @param totalItemCount The number of items in the list adaptper
     * @return the alpha of the last visible section
     */
    private float computeEndAlpha(final AbsListView view, final int firstVisibleItem,
            final int lastVisibleItem, final int visibleItemCount, final int totalItemCount) {
        float alpha = 1.0f;
        if (firstVisibleItem < 0 || lastVisibleItem < 0) {
            return alpha;
        }
        if (firstVisibleItem == lastVisibleItem) {
            return alpha;
        }

        final int lastSection = sectionIndexer.getSectionForPosition(lastVisibleItem);
        final View lastView = view.getChildAt(visibleItemCount - 1);
        if (lastView == null) {
            return alpha;
        }

        // Visible fraction of the last child, e.g. bottom 1050, list height 1000 and child height
        // 100 give 0.5; a child ending above the list's bottom counts as fully visible. List
        // padding is not taken into account.
        final float visibleFraction =
                Math.min(1.0f, 1.0f
                        - (lastView.getBottom() - view.getHeight())
                                / (float) lastView.getHeight());

        final float sectionBefore = countSectionsBefore(lastVisibleItem, lastSection);
        final float sectionAfter =
                countSectionsAfter(lastVisibleItem, lastSection, totalItemCount);
        // With 2 before, 0.5 visible and 1 after: (2 + 0.5) / 4 = 0.625.
        alpha = (sectionBefore + visibleFraction) / (sectionBefore + 1 + sectionAfter);
        return alpha;
    }

    /**
     * counts the positions directly before the given one that belong to the
     * same section
     */
    private int countSectionsBefore(final int position, final int section) {
        int sectionCount = 0;

        // Counts only the unbroken run of the same section, calling the indexer once per item on
        // every scroll update.
        for (int i = position - 1; i >= 0; i--) {
            final int sectionOfPosition = sectionIndexer.getSectionForPosition(i);

            if (sectionOfPosition == section) {
                sectionCount++;
            } else {
                break;
            }
        }

        return sectionCount;
    }

    /**
     * counts the positions directly after the given one, below totalCount,
     * that belong to the same section
     */
    private int countSectionsAfter(final int position, final int section, final int totalCount) {
        int sectionCount = 0;

        // Stops at the first different section or at totalCount.
        for (int i = position + 1; i < totalCount; i++) {
            final int sectionOfPosition = sectionIndexer.getSectionForPosition(i);

            if (sectionOfPosition == section) {
                sectionCount++;
            } else {
                break;
            }
        }

        return sectionCount;
    }

    /**
     * Register a callback to be invoked when an indexer in the Index is
     * selected.
     *
     * @param listener The callback that will run
     */
    public void setOnIndexSelectedListener(final OnIndexSelectedListener listener) {
        this.listener = listener;
    }
}
