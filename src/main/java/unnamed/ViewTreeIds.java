/*
 * Holds one resource id constant, view_tree_view_model_store_owner, set in the static block.
 */
package unnamed;

public abstract class ViewTreeIds {
	public static final int view_tree_view_model_store_owner;

	static {
		view_tree_view_model_store_owner = 2131362687;
	}
}
