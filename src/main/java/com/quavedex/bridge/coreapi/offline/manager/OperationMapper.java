package com.quavedex.bridge.coreapi.offline.manager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.impl.GsonFactory;
import com.quavedex.bridge.coreapi.offline.entity.IntegratorEntity;
import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts between Operation and OperationEntity; the message, integrator and handler types are
 * stored as class names and loaded back through this class's loader.
 */
public class OperationMapper {

	/**
	 * Logger to log messages
	 */
	private static final Logger LOG = LoggerFactory.getLogger(OperationMapper.class.getName());

	/**
	 * Gson object
	 */
	private static final Gson gson = GsonFactory.getGson();


	/**
	 * Private Constructor
	 */
	private OperationMapper() {

	}

	/**
	 * This method maps the OperationEntity object to Operation class object
	 * @param entity : OperationEntity object to be mapped
	 * @return Operation Class object
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	@SuppressWarnings("unchecked")
	public static Operation<?> mapOperation(final OperationEntity entity) throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {

		LOG.trace("-> mapOperation entity={}", entity);

		// Loads class by name
		String messageClassName = entity.getMessageDtoClass();
		Class<?> msgDtoClass = OperationMapper.class.getClassLoader().loadClass(messageClassName);

		// Creates the object of Operation class
		Operation<Object> operation = new Operation<>(msgDtoClass);

		// Sets the value of all the attributes
		operation.setIsListMessage(entity.getIsListMessage());
		operation.setOperationIdentifier(entity.getOperationIdentifier());
		operation.setUser(entity.getUser());
		operation.setUrl(entity.getUrl());
		operation.setEvaluated(entity.getEvaluated());
		operation.setRawResponse(entity.getResultBytes());
		operation.setCreateTime(entity.getCreateTime());
		operation.setMetaJson(entity.getMetaJson());
		
		// Calls a helper method to map the HTTP method
		mapMethod(operation, entity);

		// Both values must be set before mapMessage, which unboxes the list flag and loads the
		// class again.
		if ((entity.getMessageDtoClass() != null) && (entity.getIsListMessage() != null)) {
			mapMessage(operation, entity);
		}

		// Calls a helper method to map maps, integrator and handler
		mapParamsAndHeaders(operation, entity);
		// Integrators and the handler are created by reflection, so they need a public no-argument
		// constructor; a failure reaches the caller as a checked exception.
		mapIntegratorsAndHandler(operation, entity);

		// Sets the status of an operation
		operation.setStatus(entity.getStatus());

		LOG.trace("<- mapOperation operation={}", operation);

		return operation;
	}

	/**
	 * This method maps the attribute of the Operation class object and save it
	 * to OperationEntity object instance
	 * @param operation : Operation class object to be mapped
	 * @return OperationEntity object
	 */
	public static OperationEntity mapOperation(Operation<?> operation) {
		LOG.trace("-> mapOperation  operation = {}", operation);

		final OperationEntity entity = new OperationEntity();
		
		// Initializing the entity object with the input parameters
		entity.setOperationIdentifier(operation.getOperationIdentifier());
		entity.setUser(operation.getUser());
		entity.setEvaluated(operation.getEvaluated());
		entity.setResult(operation.getRawResponseBytes());
		entity.setCreateTime(operation.getCreateTime());

		// If the message is not null
		if (operation.getMessage() != null) {
			// With no message the entity field stays unset, and mapMessage skips it when reading
			// back.
			entity.setMessage(gson.toJson(operation.getMessage()));
		}

		// Set other details of the entity object
		entity.setMessageDtoClass(operation.getClazz().getName());
		entity.setIsListMessage(operation.getIsListMessage());
		// A null map is written as the JSON text "null", which reads back as null; the checks in
		// mapParamsAndHeaders cover that case.
		entity.setRequestHeaders(gson.toJson(operation.getRequestHeaders()));
		entity.setResponseHeaders(gson.toJson(operation.getResponseHeaders()));
		entity.setParams(gson.toJson(operation.getParams()));
		entity.setUriParams(gson.toJson(operation.getUriParams()));

		// If method is not null
		if (operation.getMethod() != null) {
			// Read back with HttpRequestMethod.valueOf, so the stored text must match a constant's
			// name or reading throws IllegalArgumentException.
			entity.setMethod(operation.getMethod().toString());
		} else {
			entity.setMethod(null);
		}

		final List<IntegratorEntity> integrators = new ArrayList<>();
		for (Integrator<?, ?> integrator : operation.getIntegrators()) {
			integrators.add(mapIntegrator(integrator));
		}
		entity.setIntegrators(integrators);
		entity.setStatus(operation.getStatus());
		entity.setUrl(operation.getUrl());
		entity.setMetaJson(operation.getMetaJson());

		// Getting the name of response handler used in actual class
		if (operation.getResponseHandler() != null) {
			// Only the handler's class name is stored, not its state; reading creates a fresh
			// instance.
			final Class<?> handlerClass = operation.getResponseHandler().getClass();
			entity.setResponseHandler(handlerClass.getCanonicalName() == null ? null : handlerClass.getName());
		}

		LOG.trace("<- mapOperation operationEntity = {}", entity);

		return entity;
	}

	/**
	 * Helper method to map key-value pair
	 * @param operation : Operation class object
	 * @param entity : Entity class object
	 */
	@SuppressWarnings("unchecked")
	private static void mapParamsAndHeaders(Operation<?> operation, OperationEntity entity) {
		LOG.trace("-> mapParamsAndHeaders operation={}, entity={}", operation, entity);

		// Converting JSON string to java object and assigning it to different
		// map objects
		final Map<String, String> params = gson.fromJson(entity.getParams(), Map.class);

		// Null when the column is null or holds the text "null".
		if (params != null) {

			// Extracts the values from map and assigning it to operation object
			for (final Map.Entry<String, String> param : params.entrySet()) {
				operation.addParam(param.getKey(), param.getValue());
			}
		}

		final Map<String, String> uriParams = gson.fromJson(entity.getUriParams(), Map.class);
		if (uriParams != null) {
			for (final Map.Entry<String, String> uriParam : uriParams.entrySet()) {
				operation.addUriParam(uriParam.getKey(), uriParam.getValue());
			}
		}

		final Map<String, String> requestHeaders = gson.fromJson(entity.getRequestHeaders(), Map.class);
		if (requestHeaders != null) {
			for (final Map.Entry<String, String> param : requestHeaders.entrySet()) {
				operation.addRequestHeader(param.getKey(), param.getValue());
			}
		}

		final Map<String, String> responseHeaders = gson.fromJson(entity.getResponseHeaders(), Map.class);
		if (responseHeaders != null) {
			for (final Map.Entry<String, String> param : responseHeaders.entrySet()) {
				operation.addResponseHeader(param.getKey(), param.getValue());
			}
		}

		LOG.trace("<- mapParamsAndHeaders");
	}

	/**
	 * Maps the message and the result to Operation class object
	 * @param operation : Operation class object
	 * @param entity : OperationEntity object
	 * @throws ClassNotFoundException
	 */
	private static void mapMessage(Operation<Object> operation, OperationEntity entity) throws ClassNotFoundException {

		LOG.trace("-> mapMessage operation={}, entity={}", operation, entity);

		// Getting the message class
		String messageClassName = entity.getMessageDtoClass();

		// Load the message class by name
		Class<?> msgDtoClass = OperationMapper.class.getClassLoader().loadClass(messageClassName);

		// whether the operation is a list or not
		if (entity.getIsListMessage()) {
			if (entity.getMessage() != null) {
				operation.setMessage(parseJsonList(entity.getMessage(), msgDtoClass));
			}

			// A list result is parsed only for status 200, while the single-object branch parses
			// it for any status. A result that does not parse is logged and left unset.
			if ((entity.getResult() != null) && (entity.getStatus().intValue() == 200)) {
				LOG.trace("entity is not null");
				try {
					operation.setResult(parseJsonList(entity.getResult(), msgDtoClass));
				} catch (JsonSyntaxException jse) {
					LOG.warn("Unable to parse json", jse);
				}
			}
		} else {
			// A message that does not parse is not caught here and reaches the caller as
			// JsonSyntaxException.
			if (entity.getMessage() != null) {
				operation.setMessage(gson.fromJson(entity.getMessage(), msgDtoClass));
			}
			if (entity.getResult() != null) {
				try {
					operation.setResult(gson.fromJson(entity.getResult(), msgDtoClass));
				} catch (JsonSyntaxException e) {
					LOG.warn("Unable to parse Json", e);
				}
			}
		}

		LOG.trace("<- mapMessage");
	}

	/**
	 * Maps the method type used to operation object
	 * @param operation : Operation object
	 * @param entity : OperationEntity object
	 */
	private static void mapMethod(Operation<?> operation, OperationEntity entity) {
		if (entity.getMethod() != null) {
			operation.setMethod(HttpRequestMethod.valueOf(entity.getMethod()));
		} else {
			operation.setMethod(null);
		}
	}

	/**
	 * Maps the integrators and response handlers
	 * @param operation
	 * @param entity
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	@SuppressWarnings("unchecked")
	private static <T> void mapIntegratorsAndHandler(Operation<T> operation, OperationEntity entity) throws ClassNotFoundException,
			InstantiationException, IllegalAccessException {

		LOG.trace("-> mapIntegratorsAndHandler operation={}, entity={}", operation, entity);

		// Retrieves all the Integrators
		final List<IntegratorEntity> integrators = entity.getIntegrators();
		if (integrators != null) {

			// Maps all the integrators one by one
			for (final IntegratorEntity integratorEntity : integrators) {
				// Unchecked cast; the integrator's type parameters are not verified against the
				// operation's.
				operation.integrateWith((Integrator<T, ?>) mapIntegrator(integratorEntity));
			}
		}

		// Retrieves Response Handlers
		String responseHandlerClassName = entity.getResponseHandler();
		if (responseHandlerClassName != null) {
			final Class<?> responseHandlerClass = OperationMapper.class.getClassLoader().loadClass(responseHandlerClassName);
			// Class.newInstance needs an accessible no-argument constructor, or it throws
			// InstantiationException or IllegalAccessException.
			final ResponseHandler<T> responseHandler = (ResponseHandler<T>) responseHandlerClass.newInstance();
			operation.handleResponseWith(responseHandler);
		}

		LOG.trace("<- mapIntegratorsAndHandler");
	}

	/**
	 * It returns List of Objects
	 * @param jsonString : for json format
	 * @param clazz : clazz of a class represents parameter class
	 * @return List of Objects
	 */
	private static List<Object> parseJsonList(String jsonString, Class<?> clazz) {
		LOG.trace("-> parseJsonList jsonString={}, clazz={}", jsonString, clazz);

		final JsonParser parser = new JsonParser();
		// The top-level JSON must be an array; an object fails this cast with ClassCastException,
		// which the JsonSyntaxException catch in mapMessage does not handle.
		final JsonArray jsonArray = (JsonArray) parser.parse(jsonString);

		final Iterator<JsonElement> iterator = jsonArray.iterator();
		final List<Object> list = new ArrayList<>();
		JsonElement jsonElement;
		while (iterator.hasNext()) {
			jsonElement = iterator.next();
			// Each element is converted on its own, so [{"a":1},{"a":2}] gives two instances of
			// clazz.
			list.add(gson.fromJson(jsonElement, clazz));
		}
		LOG.trace("<- parseJsonList list={}", list);
		return list;
	}

	/**
	 * Maps the Integrator Entity to Integrator class object
	 * @param integratorEntity : Integrator entity object
	 * @return : readable Integrator class object
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	private static Integrator<?, ?> mapIntegrator(IntegratorEntity integratorEntity) throws ClassNotFoundException,
			InstantiationException, IllegalAccessException {

		LOG.trace("-> mapIntegrator integratorEntity = {}", integratorEntity);

		// Loads the class by name
		final String integratorClassName = integratorEntity.getIntegrator();
		final Class<?> integratorClass = OperationMapper.class.getClassLoader().loadClass(integratorClassName);

		// Creates a new object of a class
		final Integrator<?, ?> integrator = (Integrator<?, ?>) integratorClass.newInstance();
		// Only the source identifier and id are restored; any other integrator state starts at the
		// constructor's defaults.
		integrator.setSourceIdentifier(integratorEntity.getOperationIdentifier());
		integrator.setId(integratorEntity.getId());
		LOG.trace("<- mapIntegrator integrator ={}", integrator);
		return integrator;
	}

	/**
	 * Reverse of the overload above; it stores only the id, the class name and the source
	 * identifier.
	 */
	private static IntegratorEntity mapIntegrator(final Integrator<?, ?> integrator) {
		LOG.trace("-> mapIntegrator integrator = {}", integrator);
		final IntegratorEntity integratorEntity = new IntegratorEntity();
		integratorEntity.setId(integrator.getId());
		integratorEntity.setIntegrator(integrator.getClass().getName());
		integratorEntity.setOperationIdentifier(integrator.getSourceIdentifier());
		LOG.trace("<- mapIntegrator integratorEntity = {}", integratorEntity);
		return integratorEntity;
	}
}
