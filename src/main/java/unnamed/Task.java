/*
 * Declares a single operation that runs a unit of work and returns its TaskResult.
 */
package unnamed;

public interface Task {
    TaskResult run();
}
