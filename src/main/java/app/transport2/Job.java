/*
 * Declares a unit of work that runs a command or event and reports through a Callback taking a
 * result and an arg. It also exposes its result and arguments, schedules or removes Tasks.Task2
 * runs, and can be closed.
 */
package app.transport2;

public interface Job {
	
	 public static final class JobEntry {
		public byte type;
		public Object value;
		public JobEntry (byte t, Object o) {
			type = t;
			value = o;
		}
	 }
	 
     // Callback interface for execute
	 public interface Callback {
		 public void onResult(Object result, Object arg);
	 }
		
	 void execute(Object commandOrEvent, Callback callback, Object arg0, Object arg1);
   
	 Object getResult();
	 Object[] getArguments();
		
	 boolean removeListener(Tasks.Task2 task);
	 
	 void close();

	 void schedule(Tasks.Task2 task, long delayMilliseconds);
}
