/*
 * Groups an approved flag, nullable chain and network ids, and a list of account strings.
 */
package com.renmetra.app.wc.message.payload;

import java.util.List;

public final class SessionUpdateRequest$params$1 {
	private List<String> accounts;
	private boolean approved;
	private Integer chainId;
	private Integer networkId;
}
