package in.pelravex.lending.dashboard.home;

// The state of one step on the dashboard's timeline; TimelineAdapter picks the marker from it.
public enum HomeStatus {
    /**
     * Adding a constant also needs a matching marker in TimelineAdapter.
     */
    VISITED,
    PENDING,
    PROCESSING,
    REJECTED
}
