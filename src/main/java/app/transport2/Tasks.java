/*
 * Holds Task2, a Runnable type that Job schedules and removes.
 */
package app.transport2;

public interface Tasks {
	
    public interface Task2 extends Runnable { };
	
}
