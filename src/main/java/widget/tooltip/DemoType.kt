package widget.tooltip

/** The one-time tooltips ("demos") the app shows, each remembered once shown. */
enum class DemoType {
    /**
     * Each constant is one demo, remembered on its own once shown.
     */
    EXCLUSIVELEAD,
    WALLET
}
