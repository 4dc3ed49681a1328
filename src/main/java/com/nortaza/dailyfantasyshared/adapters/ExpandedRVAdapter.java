/*
 * Merges two RecyclerView adapters into one list that alternates between them: even positions show
 * primary items and odd positions show secondary items, each at index position/2. The item count
 * is the sum of both counts. getItemViewType makes secondary view types negative so that
 * onCreateViewHolder can tell which adapter should build a holder and restore its original type.
 */
package com.nortaza.dailyfantasyshared.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaza.dailyfantasyshared.helpers.UtilityHelper;

public class ExpandedRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Resources mResources = null;
    private RecyclerView.Adapter primaryContentAdapter;
    private RecyclerView.Adapter secondaryContentAdapter;

    public ExpandedRVAdapter(Context c,
                             RecyclerView.Adapter mainAdapter,
                             RecyclerView.Adapter secondAdapter){
        mContext = c;
        primaryContentAdapter = mainAdapter;
        secondaryContentAdapter = secondAdapter;
    }

    public RecyclerView.Adapter getPrimaryContentAdapter(){
        return primaryContentAdapter;
    }

    public RecyclerView.Adapter getSecondaryContentAdapter(){
        return secondaryContentAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Non-negative types go to the primary adapter. -1001 stands for secondary type 0, and any
        // other negative type -t is created by the secondary adapter as type t.
        if(viewType>=0) return primaryContentAdapter.onCreateViewHolder(parent, viewType);
        else if(viewType==-1001) return secondaryContentAdapter.onCreateViewHolder(parent, 0);
        else return secondaryContentAdapter.onCreateViewHolder(parent, -viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            // Even position 4 binds primary item 2, and odd position 5 binds secondary item 2. Any
            // exception is reported and swallowed, so that holder stays unbound.
            if(position%2!=1) primaryContentAdapter.onBindViewHolder(holder, position/2);
            else secondaryContentAdapter.onBindViewHolder(holder, (position-1)/2);
        }catch (Exception e){
            UtilityHelper.report(e);
        }
    }

    @Override
    public int getItemCount() {
        return primaryContentAdapter.getItemCount() + secondaryContentAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if(position%2==0) return primaryContentAdapter.getItemViewType(position/2);
        else {
            // secondary types are negated; type 0 maps to -1001 so it stays distinct from primary types
            int t = -secondaryContentAdapter.getItemViewType((position-1)/2);
            if(t==0) return -1001;
            else return t;
        }
    }

}
