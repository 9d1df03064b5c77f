package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel

/** The job management screen as the server sends it: page header, footer and data tabs, each optional. */
data class JobManagementResponse(
    val header: GenericPageHeaderModel? = null,
    val footer: GenericLokiFooterDataModel? = null,
    val dataTabs: List<DataTabModel>? = null
)
