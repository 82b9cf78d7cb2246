/*
 * An immutable pair of drawable resource ids, set once in the constructor and only read
 * afterwards.
 */
package com.fendazo.magazinephotoeditor.Model;

/**
 * One frame of the list: the thumbnail that the grid shows and the frame that the editor opens.
 */
public class FrameModel {
    private final int thumbId;
    private final int frmId;

    public FrameModel(int thumbId, int frmId) {
        this.thumbId = thumbId;
        this.frmId = frmId;
    }

    public int getThumbId() {
        return thumbId;
    }

    public int getFrmId() {
        return frmId;
    }
}
