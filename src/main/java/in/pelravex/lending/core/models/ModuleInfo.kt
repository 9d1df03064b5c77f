/*
 * Gson maps one module's JSON record, whose keys are capitalized like Module_id, onto these
 * camel-case properties.
 */
package `in`.pelravex.lending.core.models

import com.google.gson.annotations.SerializedName

/**
 * Created_at is kept as a raw string, and nothing here parses it.
 */
data class ModuleInfo(@SerializedName("Created_at") val createdAt: String,
                      @SerializedName("Module_id") val moduleId: String,
                      @SerializedName("Module_name") val moduleName: String,
                      @SerializedName("Module_status") val moduleStatus: Int,
                      @SerializedName("Module_sub_status") val moduleSubStatus: Int)
