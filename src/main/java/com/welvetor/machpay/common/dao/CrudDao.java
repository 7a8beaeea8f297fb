package com.welvetor.machpay.common.dao;

import java.util.List;

/**
 * Interface definining basic crud operation
 *
 * @param <T> class on which the operation is done
 */
public interface CrudDao<T, Pk> {

	T save(T entity);

	T update(T entity);

	void remove(T entity);

	void removeById(Pk id);

	T findById(Pk id);

	/**
	 * Takes no arguments. Filtering by criteria is declared separately in FilterDao, which takes a
	 * map.
	 */
	List<T> findByFilter();

}
