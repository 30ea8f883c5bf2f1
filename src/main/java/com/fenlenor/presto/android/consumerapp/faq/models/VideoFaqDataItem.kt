package com.fenlenor.presto.android.consumerapp.faq.models

/** Part of the help-centre page document; the app reads none of its fields. */
class VideoFaqDataItem
