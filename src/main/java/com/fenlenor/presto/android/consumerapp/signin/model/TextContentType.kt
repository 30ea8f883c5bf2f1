/*
 * Names nine kinds of text block, such as headers, table rows, bullets and links.
 */
package com.fenlenor.presto.android.consumerapp.signin.model

enum class TextContentType{
    HEADER,
    SUB_HEADER,
    INFORMATION,
    TABLE_HEADER,
    TABLE_ROW,
    SPACER,
    BULLET_POINT,
    TITLE,
    LINK
}
