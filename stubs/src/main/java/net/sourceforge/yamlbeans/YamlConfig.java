// Stand-in for YamlBeans' YamlConfig (net.sourceforge.yamlbeans), written from IxneVel's own calls.
package net.sourceforge.yamlbeans;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sourceforge.yamlbeans.scalar.ScalarSerializer;

/**
 * Settings shared by YamlWriter and YamlReader.
 */
public class YamlConfig {
	public final WriteConfig writeConfig = new WriteConfig();
	final Map<Class, ScalarSerializer> scalarSerializers = new HashMap();
	private final Map<String, Class> elementTypes = new HashMap();

	/**
	 * Gives the class of the items of a collection property, which generics do not keep at runtime.
	 */
	public void setPropertyElementType (Class type, String propertyName, Class elementType) {
		elementTypes.put(type.getName() + "#" + propertyName, elementType);
	}

	Class getPropertyElementType (Class type, String propertyName) {
		return elementTypes.get(type.getName() + "#" + propertyName);
	}

	public void setScalarSerializer (Class type, ScalarSerializer serializer) {
		scalarSerializers.put(type, serializer);
	}

	/**
	 * YamlWriter always writes no tags and every value, the only settings the project makes, so these
	 * record nothing.
	 */
	public static class WriteConfig {
		public void setWriteRootTags (boolean writeRootTags) {
		}

		public void setWriteDefaultValues (boolean writeDefaultValues) {
		}
	}

	/**
	 * The public non-static non-transient fields of a class, then its properties that have both a
	 * getter and a setter, by name.
	 */
	static Map<String, Property> getProperties (Class type) throws YamlException {
		Map<String, Property> properties = new LinkedHashMap();
		for (Field field : type.getFields()) {
			if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
			properties.put(field.getName(), new Property(field.getName(), field.getType(), field, null, null));
		}
		try {
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
				if (descriptor.getReadMethod() == null || descriptor.getWriteMethod() == null) continue;
				if (properties.containsKey(descriptor.getName())) continue;
				properties.put(descriptor.getName(), new Property(descriptor.getName(), descriptor.getPropertyType(), null,
					descriptor.getReadMethod(), descriptor.getWriteMethod()));
			}
		} catch (IntrospectionException ex) {
			throw new YamlException("Error inspecting " + type.getName(), ex);
		}
		return properties;
	}

	static class Property {
		final String name;
		final Class type;
		private final Field field;
		private final Method getter, setter;

		Property (String name, Class type, Field field, Method getter, Method setter) {
			this.name = name;
			this.type = type;
			this.field = field;
			this.getter = getter;
			this.setter = setter;
		}

		Object get (Object object) throws YamlException {
			try {
				return field != null ? field.get(object) : getter.invoke(object);
			} catch (Exception ex) {
				throw new YamlException("Error getting property " + name, ex);
			}
		}

		void set (Object object, Object value) throws YamlException {
			try {
				if (field != null)
					field.set(object, value);
				else
					setter.invoke(object, value);
			} catch (Exception ex) {
				throw new YamlException("Error setting property " + name, ex);
			}
		}
	}
}
