/*
 * Groups the module entries with the upcoming and next module names, as Gson reads them from one
 * JSON object.
 */
package `in`.pelravex.lending.core.models

import com.google.gson.annotations.SerializedName

/**
 * Only upcomingModules is declared nullable.
 */
data class ModuleState(@SerializedName("moduleData") val moduleData: List<ModuleInfo>,
                       @SerializedName("upcomingModules") val upcomingModules: List<String>?,
                       @SerializedName("nextModule") val nextModule: String
)
