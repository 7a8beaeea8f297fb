package com.welvetor.machpay.common.dao;

import java.util.List;
import java.util.Map;

/**
 * Interface defining filter operation
 *
 * @param <T> class on which the operation is done
 */
public interface FilterDao<T> {

	/**
	 * Each map entry pairs a filter name with its value, both as strings.
	 */
	List<T> findByFilter(Map<String, String> filterMap);

}
