package dji.midware.media;

public interface ChangeListener {

	/**
	 * Called when a change happens.
	 */
	public void onChanged(final int position, final boolean isSucc);

}
