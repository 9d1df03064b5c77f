package `in`.pelravex.lending.core.database.entities

/**
 * What OCR read from an address proof; the address_ columns of ocr_result. Each read field may
 * hold several readings, kept as JSON text.
 */
data class AddressOcrPayloadData(
    val type: String?,
    val name: List<String>?,
    val father: List<String>?,
    val mother: List<String>?,
    val dob: List<String>?,
    val yob: List<String>?,
    val address: List<String>?,
    val husband: List<String>?,
    val qr: String?,
    val phone: List<String>?,
    val pin: List<String>?,
    val aadhaar: List<String>?
)
