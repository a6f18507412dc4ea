/*
 * Row holder that caches child views by id, so repeated lookups on a recycled row skip
 * findViewById, and offers chained setters for text and images.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public View root;
    public SparseArray<View> views;
    public CommonViewHolder(View itemView) {
        super(itemView);
        root=itemView;
        views=new SparseArray<>();
    }
    public <T extends View> T findView(int viewId){
        View view = views.get(viewId);
        // A miss is looked up and stored; a stored null still reads as a miss, so a missing id is
        // searched again on every call.
        if (view==null){
            view =itemView.findViewById(viewId);
            views.put(viewId,view);
        }
        return (T) view;
    }

    public View getRootView(){
        return root;
    }

    public CommonViewHolder setText2(int viewId, String text){
        // An id of 0 means no view and is skipped; a view of the wrong type is ignored.
        if(viewId==0){
            return this;
        }
        View view = findView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }
    public CommonViewHolder setImageResource2(int viewId, int iconId){
        if(viewId==0){
            return this;
        }
        View view = findView(viewId);
        if (view instanceof ImageView){
            ((ImageView)view).setImageResource(iconId);
        }
        return this;
    }
}
