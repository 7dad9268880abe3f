package telnerex.cte.component.calender;

/**
 * A task shown in a calendar view: the time it runs (seconds since 1970) and its data.
 */
public class CTask<T> {

	private final long time;
	private final T data;

	public CTask(long time, T data) {
		this.time = time;
		this.data = data;
	}

	public long getTime() {
		return time;
	}

	public T getData() {
		return data;
	}

	public String toString() {
		return String.valueOf(data);
	}
}
