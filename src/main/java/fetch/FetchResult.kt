package fetch

/**
 * The result a TaskScheduler task hands to its ResultCallback (written from its callers:
 * app.work.TaskScheduler types its callbacks with it; no caller reads a member of it).
 */
class FetchResult
