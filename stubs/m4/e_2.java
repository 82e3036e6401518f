// Stand-in for image pipeline downsample mode.
package m4;

public enum e_2 {
	ALWAYS
}
