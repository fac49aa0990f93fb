package app.task;

/** Type of the unused last constructor parameter of {@link QueuedTask}. */
public abstract class AbstractTaskBase {}
