/*
 * Checks under Robolectric how ExpandedRVAdapter merges two caller adapters. Each Rows adapter
 * tags a view with its name and view type when it creates it, then appends its name and local
 * index when it binds it. One tag string therefore records which adapter handled a position and at
 * what index.
 */
package com.nortaza.dailyfantasyshared.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExpandedRVAdapterTest {

    /**
     * A real container supplies the Context that the created views need.
     */
    private final ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void interleavesBothAdapters() {
        // Adapter p has types 1, 2 and s has types 0, 3, so positions alternate p, s, p, s. The s
        // types show up as the negative values asserted below, yet s still creates with its own 0
        // and 3, as the s0 and s3 tags show.
        ExpandedRVAdapter a = new ExpandedRVAdapter(parent.getContext(), new Rows("p", 1, 2), new Rows("s", 0, 3));
        assertEquals(4, a.getItemCount());
        assertEquals("p1:p0", bind(a, 0, 1));
        assertEquals("s0:s0", bind(a, 1, -1001));
        assertEquals("p2:p1", bind(a, 2, 2));
        assertEquals("s3:s1", bind(a, 3, -3));
    }

    @Test
    public void failedBindIsReportedAndSwallowed() {
        ExpandedRVAdapter a = new ExpandedRVAdapter(parent.getContext(), new Rows("p", 1) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
                throw new IllegalStateException();
            }
        }, new Rows("s"));
        // Tag p1 with no bind suffix shows the view was created, and the exception thrown in bind
        // was caught and logged under the UtilityHelper tag.
        assertEquals("p1", bind(a, 0, 1));
        assertEquals(IllegalStateException.class, ShadowLog.getLogsForTag("UtilityHelper").get(0).throwable.getClass());
    }

    /**
     * Checks the expected view type, then goes through the public create and bind calls that
     * RecyclerView itself would use.
     */
    private Object bind(ExpandedRVAdapter a, int position, int type) {
        assertEquals(type, a.getItemViewType(position));
        RecyclerView.ViewHolder h = a.createViewHolder(parent, type);
        a.bindViewHolder(h, position);
        return h.itemView.getTag();
    }

    /** A caller's adapter: create tags the view with its type, bind adds the item. */
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final String name;
        final int[] types;

        Rows(String name, int... types) { this.name = name; this.types = types; }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) {
            View v = new View(p.getContext());
            v.setTag(name + type);
            return new RecyclerView.ViewHolder(v) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int i) { h.itemView.setTag(h.itemView.getTag() + ":" + name + i); }

        @Override
        public int getItemCount() { return types.length; }

        @Override
        public int getItemViewType(int i) { return types[i]; }
    }
}
