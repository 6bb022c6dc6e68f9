/*
 * Builds a static profile view as one composable lambda. A column with 16 dp padding holds a
 * header, then two sections of label-value rows. Fixed 16 dp spacers separate the parts. Every
 * value passed in is a literal written in this lambda.
 */
package com.ss.feature.compose.modules.me

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    val profileContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                all = 16.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier.align comes from the Column scope and overrides the column's Start
            // alignment, so only the header is centered horizontally.
            profileHeader(
                name = "John Doe",
                imageUrl = "https://picsum.photos/200/300",
                modifier = Modifier.align(
                    alignment = Alignment.CenterHorizontally
                )
            )
            // Arrangement.Top adds no gap between children, so this spacer sets the distance
            // between the header and the first section.
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // The three labels here are Unicode escape sequences. They compile to the same strings
            // as characters typed out directly.
            profileSection(
                items = listOf(
                    ProfileItem(
                        label = "\u90ae\u7bb1",
                        value = "john.doe@mail.example"
                    ),
                    ProfileItem(
                        label = "\u7535\u8bdd",
                        value = "555-1234"
                    ),
                    ProfileItem(
                        label = "\u5730\u5740",
                        value = "123 Main St"
                    )
                )
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // This second section uses the same ProfileItem shape with three more rows. Some of
            // its labels are typed out, and others are escaped.
            profileSection(
                items = listOf(
                    ProfileItem(
                        label = "学位",
                        value = "计算机科学硕士"
                    ),
                    ProfileItem(
                        label = "\u5b66\u6821",
                        value = "ABC 大学"
                    ),
                    ProfileItem(
                        label = "\u5e74\u4efd",
                        value = "2018 - 2020"
                    )
                )
            )
        }
    }
}
