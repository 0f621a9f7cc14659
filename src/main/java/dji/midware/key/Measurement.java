package dji.midware.key;

import dji.annotation.TypeMarker;
import dji.midware.StringDecoder;

@TypeMarker
public abstract class Measurement {

	private final String name;

	public Measurement(String name) {
		if (name == null)
			throw new RuntimeException(StringDecoder.decode(""));
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Measurement))
			return false;
		return ((Measurement) obj).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	public abstract void setValue(double value);

	public abstract double getValue();

	public abstract double getScale();
}
