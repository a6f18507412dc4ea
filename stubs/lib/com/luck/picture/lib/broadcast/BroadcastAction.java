// Stand-in for PictureSelector v2's com.luck.picture.lib.broadcast.BroadcastAction (LuckSiege),
// which no registry serves here: the action the external preview sends when a picture is deleted.
package com.luck.picture.lib.broadcast;

public final class BroadcastAction {
    private BroadcastAction() {
    }

    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";
}
