/*
 * Draws two Compose screens for the lost card flow that share one layout: intro text, a card with
 * two options at indices 0 and 1, and a continue button. Neither screen holds any state. Each
 * draws the selectedOption it is given, and a tap on a row or its radio button goes to
 * viewModel.setSelectedIndex, so a new selection shows only after the caller recomposes with the
 * new index. The value -1 means nothing is chosen and keeps the button disabled. LostCardScreen
 * passes the chosen index to its callback, while MoveToPrestoCardScreen calls its callback with no
 * argument.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.composables.WidthSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel

/**
 * Shows the two card options, 0 for the physical card and 1 for the wallet card, and hands the
 * chosen index to onContinue. The screen keeps no selection of its own. It draws selectedOption as
 * passed in, and a click only calls viewModel.setSelectedIndex, so the radio buttons update only
 * when the caller passes the new value back in.
 */
@Composable
fun LostCardScreen(
    viewModel: LostCardViewModel,
    resourceArgs: MutableMap<String, String>,
    selectedOption: Int,
    onContinue: (Int) -> Unit
) {
    // The Scaffold's innerPadding goes on first, so the scrolling column starts inside the area
    // the Scaffold reserves, and any extra 20 dp padding is added on top of it.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState())
                .padding(20.dp).background(LocalCustomColorPalette.current.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The padding, spacing and font settings below follow the column's modifier order.
            // verticalScroll comes before padding(20.dp), so that margin scrolls with the content.
            // background comes after the padding, so the palette background fills only the area
            // inside the 20 dp margin.
            Spacer(modifier = Modifier.height(10.dp))
            // The description string is resolved with resourceArgs, the same map that every label
            // and button text on this screen uses.
            showLocalizedText(
                labelRes = R.string.purchase_card_desc,
                labelsMap = resourceArgs
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The note is built as an annotated string from resourceArgs with an empty list for
            // the last argument. Its style is body1 with only the color and left alignment
            // changed.
            Text(
                text = annotatedStringForResource(resourceArgs, R.string.purchase_card_desc_note, emptyList()),
                modifier = Modifier,
                style = LocalCustomTypography.current.body1.copy(
                    color = LocalCustomColorPalette.current.bodyText,
                    textAlign = TextAlign.Left
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Heading for the option card. It is passed the plain Modifier, unlike the row labels,
            // which get a weight.
            showClickableLabel(
                modifier = Modifier,
                labelRes = R.string.select_card_type_want,
                labelsMap = resourceArgs
            )
            Spacer(modifier = Modifier.height(8.dp))
            // RectangleShape gives the card background square corners, so it lines up with the
            // full-width divider between the two rows.
            Box(
                modifier = Modifier
                    .background(
                        color = LocalCustomColorPalette.current.cardBackground,
                        shape = RectangleShape
                    ), contentAlignment = Alignment.TopStart
            ) {
                // fillMaxWidth stretches both option rows and the divider across the whole card,
                // so each row's clickable area spans the full width.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // clickable comes before padding(16.dp), so the whole row, padding included,
                    // is the touch target. The row and its radio button call setSelectedIndex with
                    // the same index, so tapping either one selects this option.
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(
                            onClick = {
                              viewModel.setSelectedIndex(0)
                            }).padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // weight(1f) gives the label all the width the fixed items leave over.
                        // Those items are the 36 dp icon, the 12 dp spacer and the 24 dp radio
                        // box, 72 dp in all, inside 16 dp of padding on each side. This also
                        // pushes the icon and radio button to the end of the row.
                        showClickableLabel(
                            modifier = Modifier.weight(1f),
                            labelRes = R.string.physical_presto,
                            labelsMap = resourceArgs
                        )
                        // Color.Unspecified leaves the drawable's own colors untinted. Both option
                        // icons use the same content description resource.
                        Icon(
                            painter = painterForResource(R.drawable.ic_lost_card_presto, LocalContext.current),
                            contentDescription = stringResource(id = R.string.leading_icon_common_util),
                            modifier = Modifier.width(36.dp).height(24.dp),
                            tint = Color.Unspecified,
                        )
                        // The fixed 12 here is measured in whatever unit WidthSpacer applies. It
                        // is not a Dp value like the other sizes.
                        WidthSpacer(width = 12)
                        // The 24 dp box gives the radio button a fixed square slot at the end of
                        // the row.
                        Box(
                            modifier = Modifier.size(24.dp)
                        ) {
                            // Selected and unselected states use the same palette color, so only
                            // the filled dot tells the two states apart. This button is on when
                            // selectedOption is 0.
                            RadioButton(
                                selected = selectedOption == 0,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = LocalCustomColorPalette.current.radioColor,
                                    unselectedColor = LocalCustomColorPalette.current.radioColor,
                                ),
                                onClick = {
                                  viewModel.setSelectedIndex(0)
                                }, modifier = Modifier
                            )
                        }

                    }


                    // A 2 dp divider sits between the two options inside the card.
                    HorizontalDivider(thickness = 2.dp)
                    // The second row works like the first one but uses index 1. The row and its
                    // radio button both call setSelectedIndex(1).
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(
                            onClick = {
                              viewModel.setSelectedIndex(1)
                            }).padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The wallet option label, which fills the free width in the same way as
                        // the physical card label.
                        showClickableLabel(
                            modifier = Modifier.weight(1f),
                            labelRes = R.string.presto_google_wallet,
                            labelsMap = resourceArgs
                        )
                        Icon(
                            painter = painterForResource(R.drawable.ic_google_wallet, LocalContext.current),
                            contentDescription = stringResource(id = R.string.leading_icon_common_util),
                            modifier = Modifier.width(36.dp).height(24.dp),
                            tint = Color.Unspecified,
                        )
                        WidthSpacer(width = 12)
                        Box(
                            modifier = Modifier.size(24.dp)
                        ) {
                            // This button is on only when selectedOption is 1. Any other value,
                            // including -1, leaves it unselected.
                            RadioButton(
                                selected = selectedOption == 1,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = LocalCustomColorPalette.current.radioColor,
                                    unselectedColor = LocalCustomColorPalette.current.radioColor,
                                ),
                                onClick = {
                                  viewModel.setSelectedIndex(1)
                                }, modifier = Modifier
                            )
                        }

                    }

                    // The onClick lambda captures the selectedOption from the current composition,
                    // so it passes on the index the radio buttons show right now. Only -1 disables
                    // the button. For example, with selectedOption = 1 a click calls
                    // onContinue(1).
                    ToggleButton(
                        modifier = Modifier.padding(16.dp),
                        text = getStringForResource(id = R.string.btn_continue, resourceArgs),
                        onClick =  {
                        onContinue(selectedOption)
                        },
                        enabled = selectedOption!=-1
                    )
                }
            }
        }
    }
}

/**
 * Uses the same two-option layout as LostCardScreen, with indices 0 and 1 sent to
 * viewModel.setSelectedIndex, but with its own description, heading and button strings. It has no
 * purchase note. onContinue gets no index, so this screen itself hands the selection nowhere
 * beyond the view model calls.
 */
@Composable
fun MoveToPrestoCardScreen(
    viewModel: LostCardViewModel,
    resourceArgs: MutableMap<String, String>,
    selectedOption: Int,
    onContinue: () -> Unit
) {
    // The Scaffold and column modifiers are in the same order as in LostCardScreen, so the margin,
    // scrolling and background behave the same way.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState())
                .padding(20.dp).background(LocalCustomColorPalette.current.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // This text is resolved from the move_to_presto_card resource with resourceArgs. The
            // heading below comes straight after a 20 dp gap.
            showLocalizedText(
                labelRes = R.string.move_to_presto_card,
                labelsMap = resourceArgs
            )
            Spacer(modifier = Modifier.height(20.dp))
            showClickableLabel(
                modifier = Modifier,
                labelRes = R.string.select_card_type,
                labelsMap = resourceArgs
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .background(
                        color = LocalCustomColorPalette.current.cardBackground,
                        shape = RectangleShape
                    ), contentAlignment = Alignment.TopStart
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // clickable comes before padding(16.dp), so the padded area also responds to
                    // taps. The row and its radio button both select index 0.
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(
                            onClick = {
                              viewModel.setSelectedIndex(0)
                            }).padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The label takes weight(1f), so the 72 dp of icon, spacer and radio box
                        // stay at the end of the row.
                        showClickableLabel(
                            modifier = Modifier.weight(1f),
                            labelRes = R.string.physical_presto,
                            labelsMap = resourceArgs
                        )
                        Icon(
                            painter = painterForResource(R.drawable.ic_lost_card_presto, LocalContext.current),
                            contentDescription = stringResource(id = R.string.leading_icon_common_util),
                            modifier = Modifier.width(36.dp).height(24.dp),
                            tint = Color.Unspecified,
                        )
                        WidthSpacer(width = 12)
                        Box(
                            modifier = Modifier.size(24.dp)
                        ) {
                            // This button is on when selectedOption is 0. It shares one palette
                            // color for both of its states.
                            RadioButton(
                                selected = selectedOption == 0,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = LocalCustomColorPalette.current.radioColor,
                                    unselectedColor = LocalCustomColorPalette.current.radioColor,
                                ),
                                onClick = {
                                  viewModel.setSelectedIndex(0)
                                }, modifier = Modifier
                            )
                        }

                    }


                    HorizontalDivider(thickness = 2.dp)
                    // The second option selects index 1 from either the row or its radio button,
                    // the same as in LostCardScreen.
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(
                            onClick = {
                              viewModel.setSelectedIndex(1)
                            }).padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        showClickableLabel(
                            modifier = Modifier.weight(1f),
                            labelRes = R.string.presto_google_wallet,
                            labelsMap = resourceArgs
                        )
                        Icon(
                            painter = painterForResource(R.drawable.ic_google_wallet, LocalContext.current),
                            contentDescription = stringResource(id = R.string.leading_icon_common_util),
                            modifier = Modifier.width(36.dp).height(24.dp),
                            tint = Color.Unspecified,
                        )
                        WidthSpacer(width = 12)
                        Box(
                            modifier = Modifier.size(24.dp)
                        ) {
                            // This button is on only when selectedOption is 1.
                            RadioButton(
                                selected = selectedOption == 1,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = LocalCustomColorPalette.current.radioColor,
                                    unselectedColor = LocalCustomColorPalette.current.radioColor,
                                ),
                                onClick = {
                                  viewModel.setSelectedIndex(1)
                                }, modifier = Modifier
                            )
                        }

                    }

                    // This button shows the continue_lost text. Only -1 disables it. On click it
                    // calls onContinue with no argument, whatever option is shown as selected.
                    ToggleButton(
                        modifier = Modifier.padding(16.dp),
                        text = getStringForResource(id = R.string.continue_lost, resourceArgs),
                        onClick =  {
                        onContinue()
                        },
                        enabled = selectedOption!=-1
                    )
                }
            }
        }
    }
}
