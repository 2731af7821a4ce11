package app.download.task

/** An event that only makes the download list emit again; its text is not read. */
class TaskMessage(val message: String)
