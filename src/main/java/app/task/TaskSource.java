package app.task;

/** Type of the input passed to {@link Registrar#invoke(TaskSource)}. */
public interface TaskSource {}
