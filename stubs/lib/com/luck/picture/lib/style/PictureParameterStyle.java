// Stand-in for PictureSelector v2's com.luck.picture.lib.style.PictureParameterStyle (LuckSiege),
// which no registry serves here: the fields the app sets for the external preview.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    /** Icon of the external preview's delete button. */
    public int pictureExternalPreviewDeleteStyle;
    /** Whether the external preview shows its delete button. */
    public boolean pictureExternalPreviewGonePreviewDelete;
}
