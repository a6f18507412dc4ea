/*
 * Exposes one view identifier, taken from the generated R id table.
 */
package app.res.layout;

import com.norrinex.patient2qbj.R;

public final class ViewIds {
    
    public static final int VIEW_ID = R.id.head;
}
