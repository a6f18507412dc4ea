// Stand-in for PictureSelector v2's com.luck.picture.lib.listener.OnItemClickListener (LuckSiege),
// which no registry serves here: a tap on a picture of a grid.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
