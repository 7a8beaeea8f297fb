package com.welvetor.machpay.common.service;

import java.util.List;

/**
 * Interface declaring Crud methods to work on entity
 *
 */
public interface CrudService<T, Pk> {

	/**
	 * Persist given entity on database using given dao implementation
	 * 
	 * @param entity
	 * @return
	 */
	T save(T entity);

	/**
	 * Find the entity by its primary key id
	 * 
	 * @param id
	 * @return
	 */
	T findById(Pk id);

	/**
	 * Update the data of entity that is called on
	 * 
	 * @param entity
	 * @return
	 */
	T update(T entity);

	/**
	 * Removes the entity from database
	 * 
	 * @param entity
	 */
	void remove(T entity);

	/**
	 * Finds the data associated with given id, merges it with new values and
	 * updates it
	 * 
	 * @param id
	 * @param entity
	 * @return
	 */
	T merge(Pk id, T entity);

	/**
	 * Removes entity with given id using given dao implementation
	 * 
	 * @param id
	 */
	void removeById(Pk id);

	/**
	 * Finds all entities matching the filter
	 * 
	 * @return
	 */
	List<T> findByFilter();
}
