/*
 * Builds the schema source that SchemaFactory users consult. It is a CompositeFactory over
 * GeneratedInfoFactory.INSTANCE and a descriptor-based factory found by reflection. When that
 * reflective lookup fails, a shared empty factory takes its place, so the composite always has two
 * members.
 */
package proto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageFactory implements SchemaFactory {
    /**
     * The fallback used whenever the reflective lookup fails. It is a single static instance
     * shared by every MessageFactory.
     */
    public static final DynamicSchemaFactory EMPTY_FACTORY = new EmptyInfoFactory();
    public final DynamicSchemaFactory factory;

    public MessageFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // GeneratedInfoFactory.INSTANCE comes first in the array, followed by whatever
        // getDescriptorFactory returns.
        CompositeFactory composite = new CompositeFactory(new DynamicSchemaFactory[]{GeneratedInfoFactory.INSTANCE, getDescriptorFactory()});
        // 读取字符集常量,触发其所在类的初始化
        Charset charset = ProtoInternal.CHARSET;
        this.factory = composite;
    }

    /* 加载类,获取msg描述信息 */
    private static DynamicSchemaFactory getDescriptorFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            // getInstance is static, so invoke receives a null target.
            return (DynamicSchemaFactory) method.invoke(null);
        } catch (Exception unused) {
            // A missing class or method, a failed invocation, or a result that is not a
            // DynamicSchemaFactory all end here.
            return EMPTY_FACTORY;
        }
    }
}
