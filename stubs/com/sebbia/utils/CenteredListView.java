// Stand-in for the maker's wheel picker (com.sebbia.utils.CenteredListView), written from its
// callers: a list of equal rows whose selected row sits in the middle; a tap on a row, or a scroll
// that comes to rest, selects the row at the centre and tells the listener.
package com.sebbia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CenteredListView extends ListView {

    /** Told of each new selection. */
    public interface OnItemSelectedListener {
        void onItemSelected(CenteredListView listView, int index);
    }

    /** Rows shown at once: the selected one and two on each side. */
    private static final int VISIBLE_ROWS = 5;

    private int cellHeight;
    private int selectedIndex;
    private boolean infinite;
    private OnItemSelectedListener listener;

    public CenteredListView(Context context) {
        this(context, null);
    }

    public CenteredListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    int position = pointToPosition(getWidth() / 2, getHeight() / 2);
                    if (position != INVALID_POSITION) {
                        select(position);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        setSelectedIndex(selectedIndex);
    }

    /** The height of one row in pixels; the list shows five rows and can centre the first and last. */
    public void setCellHeight(int height) {
        cellHeight = height;
        setPadding(getPaddingLeft(), height * (VISIBLE_ROWS / 2), getPaddingRight(), height * (VISIBLE_ROWS / 2));
        requestLayout();
    }

    /** Selects the row and scrolls it to the centre, without telling the listener. */
    public void setSelectedIndex(int index) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count > 0) {
            index = infinite ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
            setItemChecked(index, true);
            setSelectionFromTop(index, 0);
        }
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Whether an index past either end wraps round to the other end. */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (cellHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void select(int position) {
        setSelectedIndex(position);
        if (listener != null) {
            listener.onItemSelected(this, selectedIndex);
        }
    }
}
