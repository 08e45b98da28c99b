package fetch

/** The result a TaskScheduler task hands to its ResultCallback. */
class FetchResult
