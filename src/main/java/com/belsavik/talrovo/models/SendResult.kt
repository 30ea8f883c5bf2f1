/*
 * Three possible outcomes of a send: uploaded, nothing to send, or failed.
 */
package com.belsavik.talrovo.models

enum class SendResult {
    UPLOADED,
    NO_DATA,
    FAILED,
}
