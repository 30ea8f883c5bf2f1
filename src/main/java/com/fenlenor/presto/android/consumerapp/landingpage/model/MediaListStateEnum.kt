/*
 * Names the media-list states passed to MediaInstanceHelper.setListState.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model

enum class MediaListStateEnum {
    NEW_REGISTER_USER,
    CARD_PRESENT,
    CARD_NOT_PRESENT,
    CARD_UNLINKED,
    DEFAULT_STATE,
    LIST_UPDATED
}
