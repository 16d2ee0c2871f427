package com.syvavex.base.tcp;

import com.syvavex.base.BaseApplication;

/**
 * Base class of the model factory; the concrete class is provided by the application.
 *
 */
public abstract class ModelFactory {
    private static ModelFactory instance;

    /**
     * Gets unique instance of this class.
     * Only one instance can exists in application.
     * @return unique instance of this class.
     */
    private static ModelFactory getInstance()
    {
        synchronized (ModelFactory.class) {
            if (instance == null) {
                try {

                    instance = BaseApplication.getInstance().getModelFactoryClass().newInstance();
                } catch (Exception error) {
                    throw new RuntimeException("Cannot create model factory class", error);
                }
            }
            return instance;
        }
    }

}
