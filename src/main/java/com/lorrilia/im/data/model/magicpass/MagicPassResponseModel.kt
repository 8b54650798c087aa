/*
 * Groups a list of pass items with the how-to text lines.
 */
package com.lorrilia.im.data.model.magicpass

data class MagicPassResponseModel(
    val magicPassList: List<MagicPassItem>,
    val howTo: List<String>
)
