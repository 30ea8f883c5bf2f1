/*
 * Link listener for annotated text: a tap on any link that carries it runs clickAction. It never
 * reads the link argument, so one listener can serve a whole string, and the variant property is
 * stored but has no effect on what happens.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(val variant: Int, val clickAction:() -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {

        // Every variant runs the same click action.
        when (variant) {
            0 -> {
                clickAction()
            }
            1 -> {
                clickAction()
            }

            2 -> {
                clickAction()
            }

            3 -> {
                clickAction()
            }

            4 -> {
                clickAction()
            }
            5 -> {
                clickAction()
            }
            else -> {
                clickAction()
            }
        }
    }
}
