package `in`.pelravex.lending.core

/**
 * The lending module's resource ids under its own package (Java can't name a package `in`, so
 * aapt can't write this R): each field copies the com.example.R id of the same name.
 */
object R {
    object color {
        const val colorPrimary = com.example.R.color.colorPrimary
        const val processingColor = com.example.R.color.processingColor
    }
}
