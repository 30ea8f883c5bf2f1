/*
 * Paints the whole DrawScope area with one colour; both branches of the variant switch issue the
 * same drawRect call.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasFill(private val fillColor: Color, private val variant: Int) : (DrawScope) -> Unit
{
    override fun invoke(scope: DrawScope)
    {
        when (variant)
        {
            0 ->
            {
                // drawRect with no offset or size spans the full scope.
                scope.drawRect(color = fillColor)
            }
            else ->
            {
                scope.drawRect(color = fillColor)
            }
        }
    }
}
