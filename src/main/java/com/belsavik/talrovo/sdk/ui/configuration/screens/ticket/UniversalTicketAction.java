package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * An immutable description of one ticket action. All fields are final and set once in a
 * constructor: the icon, the title, the important flag and the click listener.
 */
public class UniversalTicketAction {

    @DrawableRes
    private final int iconDrawableId;

    @NonNull
    private final String title;

    private final boolean important;

    @NonNull
    private final OnTicketActionClickListener onTicketActionClickListener;

    /**
     * A shorthand for an action that is not important. It delegates to the full constructor with
     * important set to false.
     */
    public UniversalTicketAction(@DrawableRes int iconDrawableId,
                                 @NonNull String title,
                                 @NonNull OnTicketActionClickListener onTicketActionClickListener) {
        this(iconDrawableId, title, false, onTicketActionClickListener);
    }

    /**
     * Constructs a UniversalTicketAction.
     *
     * @param iconDrawableId          a drawable resource id representing an icon for the action
     * @param title                   the title of the action
     * @param important               whether the action is important or not
     * @param onTicketActionClickListener the listener to handle the click
     */
    public UniversalTicketAction(int iconDrawableId,
                                 @NonNull String title,
                                 boolean important,
                                 @NonNull OnTicketActionClickListener onTicketActionClickListener) {
        // Values are stored exactly as passed. Nothing here checks title or listener for null,
        // even though both are marked @NonNull.
        this.iconDrawableId = iconDrawableId;
        this.title = title;
        this.important = important;
        this.onTicketActionClickListener = onTicketActionClickListener;
    }

    /**
     * Gets the drawable resource id representing an icon for the action.
     *
     * @return a drawable resource id
     */
    @DrawableRes
    public int getIconDrawableId() {
        return iconDrawableId;
    }

    /**
     * Gets the onTicketActionClickListener listener to handle the click.
     *
     * @return the onTicketActionClickListener listener
     */
    @NonNull
    public OnTicketActionClickListener getOnTicketActionClickListener() {
        return onTicketActionClickListener;
    }

    /**
     * Gets the title of the action.
     *
     * @return the text for the title
     */
    @NonNull
    public String getTitle() {
        return title;
    }

    /**
     * Gets whether the action is important or not.
     *
     * @return true if the action is important, otherwise false.
     */
    public boolean isImportant() {
        return important;
    }

}
