/*
 * Connects a submenu dialog to its menu and list presenter. A row click performs the matching menu
 * item, and dismissing the dialog tells the presenter the menu closed. A matching menu-closed
 * event dismisses the dialog. A Menu or Back press is tracked from key-down to key-up through the
 * decor view's dispatcher state, and a full press closes the menu and the dialog. Other keys go to
 * the menu's shortcut handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, StateListener {
	public MenuDialog dialog;
	public SubMenuModel menu;
	public ListPresenter presenter;

	@Override
	public final void onStateChanged(MenuModel closedMenu, boolean allMenusAreClosing) {
		// Closing some other submenu leaves this dialog showing.
		if (allMenusAreClosing || closedMenu == menu) {
			DialogBase current = dialog;
			if (current != null) {
				current.dismiss();
			}
		}

	}

	@Override
	public final boolean canHandle(MenuModel menu) {
		return false;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		MenuModel current = menu;
		ListPresenter listPresenter = presenter;
		// The adapter is built lazily, on the first click if the presenter has none yet.
		if (listPresenter.adapter == null) {
			listPresenter.adapter = new MenuItemsAdapter(listPresenter);
		}

		current.performItem(listPresenter.adapter.getItem(which), null, 0);
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		ListPresenter listPresenter = presenter;
		MenuModel current = menu;
		listPresenter.onMenuClosed(current, true);
	}

	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
		MenuModel current = menu;
		KeyEvent keyEvent = event;
		// 82 is KEYCODE_MENU and 4 is KEYCODE_BACK.
		if (keyCode == 82 || keyCode == 4) {
			KeyEvent.DispatcherState dispatcherState;
			Window window;
			label79: {
				// A first key-down (action 0, no repeat) starts tracking so the matching key-up
				// can be recognized; if the window, decor view or dispatcher state is missing, the
				// key falls through to performShortcut.
				if (event.getAction() == 0 && event.getRepeatCount() == 0) {
					window = dialog.getWindow();
					if (window != null) {
						View decor = window.getDecorView();
						if (decor != null) {
							dispatcherState = decor.getKeyDispatcherState();
							if (dispatcherState != null) {
								dispatcherState.startTracking(event, this);
								break label79;
							}
						}
					}
				} else if (event.getAction() == 1 && !event.isCanceled()) {
					// On a key-up (action 1) that was not canceled, only a tracked press closes
					// the menu and dismisses the dialog; an untracked release falls through to
					// performShortcut.
					window = dialog.getWindow();
					if (window != null) {
						View decor = window.getDecorView();
						if (decor != null) {
							dispatcherState = decor.getKeyDispatcherState();
							if (dispatcherState != null && dispatcherState.isTracking(keyEvent)) {
								current.close(true);
								dialogInterface.dismiss();
								break label79;
							}
						}
					}
				}

				return current.performShortcut(keyCode, keyEvent, 0);
			}

			// The key is consumed once tracking has started or the menu was closed.
			return true;
		} else {
			return current.performShortcut(keyCode, keyEvent, 0);
		}
	}
}
